/*
 * Room access to the works table: a synchronous insert plus RxJava Singles for deleting a set of
 * rows and reading them all.
 */
package com.brarefen.avatar.ui.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.brarefen.avatar.entitys.Works;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

/**
 * 保存已经编辑过的图片相关
 */
@Dao
public interface WorksDao {
    @Insert
    void insert(Works works);//插入一条数据

    @Delete
    Single<Integer> delete(Set<Works> worksSet);//删除多条数据

    @Query("SELECT * FROM works")
    Single<List<Works>> getAll();//查询全部图片
}
