/*
 * Boots the Spring Boot service, then logs the local, external and Swagger UI addresses where it
 * can be reached. The class annotations turn on RabbitMQ listener handling, Feign client scanning
 * under com.jalsalor, MyBatis mapper scanning in the mapper package and the custom Swagger setup.
 */
package com.jalsalor.demo;

import com.ruoyi.common.swagger.annotation.EnableCustomSwagger2;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.annotation.EnableRabbit;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.env.Environment;

@EnableRabbit // 调用 @EnableRabbit 开启 rabbitMQ 的注解功能
@EnableCustomSwagger2
@EnableFeignClients(basePackages = "com.jalsalor") // 扫描feign客户端
@MapperScan({"com.jalsalor.demo.mapper"})
@ComponentScan("com.jalsalor")
@SpringBootApplication
public class ApplicationRun
{
    private final static Logger LOGGER = LoggerFactory.getLogger(ApplicationRun.class);
    public static void main(String[] args) throws UnknownHostException
    {
        ConfigurableApplicationContext application = SpringApplication.run(ApplicationRun.class, args);
        Environment env = application.getEnvironment();
        // The external address is the host's resolved local address; if the host name cannot be
        // resolved, UnknownHostException leaves main after the context has already started.
        String ip = InetAddress.getLocalHost().getHostAddress();
        String port = env.getProperty("server.port");
        String path = env.getProperty("server.servlet.context-path");
        LOGGER.info("\n----------------------------------------------------------\n\t" +
                "Application is running! Access URLs:\n\t" +
                "Local: \t\thttp://localhost:" + port + (null == path ? "" : path) + "/\n\t" +
                "External: \thttp://" + ip + ":" + port + (null == path ? "" : path) + "/\n\t" +
                "Api: \t\thttp://" + ip + ":" + port + (null == path ? "" : path) + "/swagger-ui/index.html\n\t" +
                "----------------------------------------------------------"
        );
    }
}
