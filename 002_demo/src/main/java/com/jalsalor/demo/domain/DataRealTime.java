package com.jalsalor.demo.domain;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * One metric of a device message (table data_real_time and the per-device tables).
 */
@Data
public class DataRealTime {

    private Long id;

    private String deviceId;

    private String productCode;

    private Integer deviceType;

    private LocalDateTime dataTime;

    private LocalDateTime insertTime;

    private String attributeName;

    private String attributeData;
}
