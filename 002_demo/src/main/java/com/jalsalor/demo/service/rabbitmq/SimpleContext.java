/*
 * Turns one queued device message into rows and writes them through the mapper. It parses the JSON
 * under messageData, checks the device id and makes sure the device's table exists. It then builds
 * one DataRealTime per metric key, lowercased, and passes the list to both write methods.
 */
package com.jalsalor.demo.service.rabbitmq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalsalor.common.core.util.JsonUtils;
import com.jalsalor.demo.domain.DataRealTime;
import com.jalsalor.demo.mapper.SysUserMapper;
import com.jalsalor.demo.service.config.CodeCache;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.stereotype.Service;

@Service
@Repository
public class SimpleContext {

    /**
     * Only ASCII letters, digits and underscore pass, and the id is then concatenated into the
     * table name.
     */
    private static final Pattern DEVICE_ID_PATTERN = Pattern.compile("[A-Za-z0-9_]+");

    @Autowired
    private SysUserMapper sysUserMapper;

    /**
     * 存到DB
     */
    public void disposeMessageToDB(Map map) {
        List<DataRealTime> list = new ArrayList<>();
        Map map_data = JsonUtils.fromJson(map.get("messageData").toString(), Map.class);
        String deviceId = map_data.get("device_id").toString();
        if (!DEVICE_ID_PATTERN.matcher(deviceId).matches()) {
            throw new IllegalArgumentException("Invalid device_id: " + deviceId);
        }
        String tableName = "sp_d"+deviceId;
        // A cached name skips both the existence query and the creation; otherwise the name is
        // cached after the check, whether or not the table was created here.
        if (CodeCache.tablesList.contains(tableName)) {
        }else {
            if (sysUserMapper.existTable(tableName)==0) {
                sysUserMapper.createTable(tableName);
            }
            CodeCache.tablesList.add(tableName);
        }

        JSONObject metrics = JSON.parseObject(JSONObject.toJSONString(map_data.get("metrics")));

        for (String entry : metrics.keySet()) {

            DataRealTime dataRealTime = new DataRealTime();
            dataRealTime.setDeviceId(deviceId);
            dataRealTime.setProductCode(map_data.get("product_id").toString());


            long timestamp   = Long.valueOf(map_data.get("timestamp").toString());
            // Epoch seconds are read as UTC+8 wall time, so 0 becomes 08:00 on the epoch's first
            // day.
            LocalDateTime ltimestamp   = LocalDateTime.ofEpochSecond(timestamp, 0, ZoneOffset.ofHours(8));
            dataRealTime.setDataTime( ltimestamp);

            String deviceType   = map_data.get("device_type").toString();
            // Only the part before the first dash is parsed, so 3-A gives 3; a type with no dash
            // is parsed whole.
            String [] str = deviceType.split("-");
            dataRealTime.setDeviceType(Integer.parseInt(str[0]));

            dataRealTime.setInsertTime(LocalDateTime.now());
            dataRealTime.setAttributeName(entry.toLowerCase());
            dataRealTime.setAttributeData(metrics.get(entry).toString());
            list.add(dataRealTime);
        }
        sysUserMapper.DeviceRealDataToDB(list);
        sysUserMapper.DeviceDataToDB(list, deviceId);
    }

}
