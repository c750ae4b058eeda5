/*
 * Sends device messages to the jame queue and checks what gets stored: one row per metric, both in
 * data_real_time and in a per-device table named sp_d plus the device id. A spy on SimpleContext
 * counts calls to disposeMessageToDB, showing that an invalid device id is stored nowhere and is
 * handled only once.
 */
package com.jalsalor.demo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.jalsalor.demo.service.rabbitmq.SimpleContext;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class DeviceMessageTest {

    /**
     * Joins each row's columns with spaces in a fixed order, so a whole row compares as one
     * string.
     */
    static final String ROW = "SELECT CONCAT_WS(' ', attribute_name, attribute_data, device_type, product_code, data_time) FROM %s WHERE device_id = ? ORDER BY attribute_name";

    @Autowired
    RabbitTemplate rabbit;

    @Autowired
    JdbcTemplate jdbc;

    @SpyBean
    SimpleContext simpleContext;

    static Map<String, Object> message(String deviceId) {
        // The expected rows trace this message: metric Temp is stored as temp, device_type 3-1 as
        // 3, and timestamp 0 as 1970-01-01 08:00:00.
        return Map.of("messageData", "{\"device_id\":\"" + deviceId + "\",\"product_id\":\"p1\",\"device_type\":\"3-1\",\"timestamp\":0,\"metrics\":{\"Temp\":21.5,\"hum\":40}}");
    }

    /** Waits until the device's own table, written last, holds the given number of rows. */
    void awaitRows(String table, int rows) throws InterruptedException {
        // Makes up to 100 tries 100 ms apart, about 10 s, then returns without failing and leaves
        // the assertions to report any shortfall.
        for (int i = 0; i < 100; i++) {
            // The table exists only after the first message creates it, so a failing query means
            // not yet.
            try {
                if (jdbc.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class) >= rows) {
                    return;
                }
            } catch (DataAccessException notCreatedYet) {
            }
            Thread.sleep(100);
        }
    }

    @Test
    void messagesAreStoredInBothTables() throws InterruptedException {
        String deviceId = "t" + System.nanoTime(), hum = "hum 40 3 p1 1970-01-01 08:00:00", temp = "temp 21.5 3 p1 1970-01-01 08:00:00";
        rabbit.convertAndSend("jame", message(deviceId));
        awaitRows("sp_d" + deviceId, 2);
        // the second message finds the device's table in CodeCache
        rabbit.convertAndSend("jame", message(deviceId));
        awaitRows("sp_d" + deviceId, 4);

        for (String table : new String[] { "sp_d" + deviceId, "data_real_time" }) {
            assertThat(jdbc.queryForList(String.format(ROW, table), String.class, deviceId)).containsExactly(hum, hum, temp, temp);
        }
        jdbc.execute("DROP TABLE sp_d" + deviceId);
    }

    @Test
    void invalidDeviceIdIsRefusedOnce() throws InterruptedException {
        String bad = "ab-" + System.nanoTime(), good = "t" + System.nanoTime();
        rabbit.convertAndSend("jame", message(bad));
        rabbit.convertAndSend("jame", message(good));
        awaitRows("sp_d" + good, 2);

        assertThat(jdbc.queryForList(String.format(ROW, "data_real_time"), String.class, bad)).isEmpty();
        // message(bad) builds an equal Map, so Mockito matches it, and times(1) shows the message
        // was not redelivered.
        verify(simpleContext, times(1)).disposeMessageToDB(message(bad));
        jdbc.execute("DROP TABLE sp_d" + good);
    }
}
