/*
 * Room access to the like_mark table: synchronous insert and update, and RxJava Singles for delete
 * and both reads.
 */
package com.brarefen.avatar.ui.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.brarefen.avatar.entitys.LikeMark;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

@Dao
public interface LikeMarkDao {
    @Insert
    void insert(LikeMark likeMark);//插入一条数据

    @Delete
    Single<Integer> delete(Set<LikeMark> likeMarks);//删除多条数据

    @Update
    void update(LikeMark likeMark);//修改数据

    @Query("SELECT * FROM like_mark where marked = 1")
    Single<List<LikeMark>> getAll();//查询全部图片

    /**
     * Emits an error rather than null when no row has this address; when several rows match, only
     * the first is returned.
     */
    @Query("SELECT * FROM like_mark where img_url = :imgUrl")
    Single<LikeMark>queryByImgUrl(String imgUrl);//按图片地址查询
}
