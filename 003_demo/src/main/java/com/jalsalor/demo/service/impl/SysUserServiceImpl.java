package com.jalsalor.demo.service.impl;

import com.jalsalor.common.mybatis.core.AbstractCrudService;
import com.jalsalor.demo.domain.SysUser;
import com.jalsalor.demo.mapper.SysUserMapper;
import com.jalsalor.demo.service.SysUserService;

import org.springframework.stereotype.Service;

/**
 *
 * @description 用户Service实现
 */
@Service
public class SysUserServiceImpl extends AbstractCrudService<SysUserMapper, SysUser> implements SysUserService {
	
}
