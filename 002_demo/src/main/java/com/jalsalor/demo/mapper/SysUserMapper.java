/*
 * MyBatis mapper for device readings: existTable and createTable take a per-device table name, and
 * both write methods take the readings built from one message, with DeviceDataToDB also getting
 * the device id.
 */
package com.jalsalor.demo.mapper;

import com.jalsalor.common.mybatis.core.CrudMapper;
import com.jalsalor.demo.domain.DataRealTime;
import com.jalsalor.demo.domain.SysUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 用户 数据层
 */
@Repository
public interface SysUserMapper extends CrudMapper<SysUser>
{
    void DeviceRealDataToDB(@Param("list")List<DataRealTime> list);

    void DeviceDataToDB( @Param("list")List<DataRealTime> list,@Param("deviceId") String deviceId);

    /**
     * 判断表是否存在
     */
    Integer existTable(@Param("tableName") String tableName);

    void createTable(@Param("tableName") String tableName);
}
