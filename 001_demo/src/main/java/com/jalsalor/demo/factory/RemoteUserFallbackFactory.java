/*
 * Builds the fallback that Spring Cloud OpenFeign uses when a RemoteUserService call fails. The
 * factory receives the failure cause and logs its message. It then returns an implementation in
 * which every method throws a BusinessException with that same message. Callers therefore get an
 * exception, not an empty or default ApiResult.
 */
package com.jalsalor.demo.factory;

import com.jalsalor.common.core.bean.ApiResult;
import com.jalsalor.common.core.exception.BusinessException;
import com.jalsalor.demo.RemoteUserService;
import com.jalsalor.demo.domain.SysUserVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

//自定义feign异常处理类工厂
@Component
public class RemoteUserFallbackFactory implements FallbackFactory<RemoteUserService> {
    private static final Logger log = LoggerFactory.getLogger(RemoteUserFallbackFactory.class);

    @Override
    public RemoteUserService create(Throwable throwable)
    {
        log.error("用户服务调用失败:{}", throwable.getMessage());
        // The anonymous class captures the throwable, so each fallback instance reports the
        // failure it was created for.
        return new RemoteUserService()
        {
            @Override
            public ApiResult<List<SysUserVO>> getByUserName(String userName) {
                // Rethrowing as a BusinessException with the cause's message turns a transport
                // failure into the application's own exception type for callers to handle.
                throw new BusinessException(throwable.getMessage());
            }

            @Override
            public ApiResult<List<SysUserVO>> add(SysUserVO sysUserVO) {
                throw new BusinessException(throwable.getMessage());
            }

            @Override
            public ApiResult<String> upload(MultipartFile file) {
                throw new BusinessException(throwable.getMessage());
            }
        };
    }
}
