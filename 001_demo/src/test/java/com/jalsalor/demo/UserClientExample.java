package com.jalsalor.demo;

import com.jalsalor.common.core.exception.BusinessException;
import com.jalsalor.demo.domain.SysUserVO;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.web.MockMultipartFile;

/**
 * Example caller of RemoteUserService: adds alice, looks her up and uploads a file.
 */
@EnableFeignClients(basePackages = "com.jalsalor")
@SpringBootApplication(scanBasePackages = "com.jalsalor")
public class UserClientExample {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(UserClientExample.class, args);
        RemoteUserService users = context.getBean(RemoteUserService.class);
        SysUserVO alice = new SysUserVO();
        alice.setUserName("alice");
        try {
            System.out.println(users.add(alice));
            System.out.println(users.getByUserName("alice"));
            System.out.println(users.upload(new MockMultipartFile("file", "hello.txt", "text/plain", "hello".getBytes())));
        } catch (BusinessException e) {
            System.out.println(e);
        }
        // the circuit breaker's idle pool threads would keep the JVM up for a minute
        System.exit(SpringApplication.exit(context));
    }
}
