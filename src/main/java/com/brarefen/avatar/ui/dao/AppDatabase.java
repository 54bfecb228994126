/*
 * Room database holding the like_mark and works tables at schema version 1, handing out one DAO
 * for each table.
 */
package com.brarefen.avatar.ui.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brarefen.avatar.entitys.LikeMark;
import com.brarefen.avatar.entitys.Works;

@Database(entities = {LikeMark.class, Works.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract LikeMarkDao likeMarkDao();
    public  abstract WorksDao worksDao();
}
