package com.jalsalor.demo.domain;

import lombok.Data;

/**
 * A user (table sys_user).
 */
@Data
public class SysUser {

    private Long id;

    private String userName;
}
