/*
 * Serves GET /sysUser/list by passing whatever the injected user service lists to
 * ApiResult.success.
 */
package com.jalsalor.demo.controller.web;

import com.jalsalor.common.core.bean.ApiResult;
import com.jalsalor.demo.domain.SysUser;
import com.jalsalor.demo.service.SysUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 用户Controller
 */
@RestController
@RequestMapping(value = "/sysUser")
public class SysUserController {
	@Autowired
	private SysUserService sysUserService;
	
	/**
	 * @description 查询User列表
	 */
	@GetMapping(value = "/list")
	public ApiResult<List<SysUser>> list(){
		// Any exception thrown by list() is not caught here.
		return ApiResult.success(sysUserService.list());
	}
	

	
}
