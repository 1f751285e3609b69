/*
 * MyBatis mapper that inserts one DataReceive into data_receive, binding each column by property
 * name. The id is taken from the object, so the caller must set it before inserting.
 */
package com.df.sic.task.third.ccrm.domain.dao.dfsic;

import com.df.sic.task.third.ccrm.domain.entity.webService.DataReceive;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SaveDataReceiveMapper {

    /**
     * 保存推送数据，返回插入条数
     */
    @Insert("INSERT INTO data_receive (id, type, response_content, hospital_code, create_time, update_time) "
            + "VALUES (#{id}, #{type}, #{responseContent}, #{hospitalCode}, #{createTime}, #{updateTime})")
    int insertData(DataReceive dataReceive);
}
