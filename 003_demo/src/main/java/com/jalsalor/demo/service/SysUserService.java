package com.jalsalor.demo.service;

import com.jalsalor.common.mybatis.core.CrudService;
import com.jalsalor.demo.domain.SysUser;

/**
 * @description 用户Service
 */
public interface SysUserService extends CrudService<SysUser> {
}
