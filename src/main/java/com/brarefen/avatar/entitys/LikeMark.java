/*
 * Room entity storing, per row of like_mark, an image address, its title and a marked flag.
 */
package com.brarefen.avatar.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "like_mark")
public class LikeMark {
    /**
     * Left null on new objects so the insert lets SQLite assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @ColumnInfo(name = "img_url")
    public String imgUrl;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "marked")
    public Boolean marked;

    public LikeMark(String imgUrl,String title,Boolean marked){
        this.imgUrl=imgUrl;
        this.title=title;
        this.marked=marked;
    }
}
