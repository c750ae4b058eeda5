package com.jalsalor.demo.mapper;

import com.jalsalor.common.mybatis.core.CrudMapper;
import com.jalsalor.demo.domain.SysUser;

/**
 * @description 用户Mapper
 */
public interface SysUserMapper extends CrudMapper<SysUser> {
	
}
