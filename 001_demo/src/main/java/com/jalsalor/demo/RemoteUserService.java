/*
 * Declares a Spring Cloud OpenFeign client that reaches the usky-demo service over HTTP to look
 * users up by name, add a user and upload a file. Each method returns the remote ApiResult body.
 * When a call fails, RemoteUserFallbackFactory supplies the implementation used instead.
 */
package com.jalsalor.demo;

import com.jalsalor.common.core.bean.ApiResult;
import com.jalsalor.demo.domain.SysUserVO;
import com.jalsalor.demo.factory.RemoteUserFallbackFactory;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

// 远程调用时使用的别名
@FeignClient(contextId = "remoteUserService", value = "usky-demo", fallbackFactory = RemoteUserFallbackFactory.class)
public interface RemoteUserService {

	@GetMapping("/byUserName")
	ApiResult<List<SysUserVO>> getByUserName(@RequestParam(value = "userName") String userName);

	/**
	 * This shares the path of the GET lookup and is told apart only by the POST method, with the
	 * user sent as a JSON body.
	 */
	@PostMapping("/byUserName")
	ApiResult<List<SysUserVO>> add(@RequestBody SysUserVO sysUserVO);

	/**
	 * The file is sent as a multipart form part named "file". This must match the part name the
	 * remote endpoint reads.
	 */
	@PostMapping(value = "/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
	ApiResult<String> upload(@RequestPart("file") MultipartFile file);
}
