package com.jalsalor.demo.domain;

import lombok.Data;

/**
 * A user of the usky-demo user service.
 */
@Data
public class SysUserVO {

    private Long id;

    private String userName;
}
