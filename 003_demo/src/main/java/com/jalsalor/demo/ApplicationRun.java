/*
 * Boots the Spring application with custom Swagger, Feign clients, MyBatis mapper scanning and
 * component scanning switched on, then reports where it can be reached. The context must be
 * running first, because the port and context path are read from its environment; the host address
 * is resolved only after that, and everything ends in a single log message.
 */
package com.jalsalor.demo;

import com.ruoyi.common.swagger.annotation.EnableCustomSwagger2;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.env.Environment;

/**
 * @description 启动类
 */
@EnableCustomSwagger2
@EnableFeignClients(basePackages = { "com.jalsalor" })
@MapperScan(value = { "com.jalsalor.demo.mapper" })
@ComponentScan(value = { "com.jalsalor" })
@SpringBootApplication
public class ApplicationRun {
	private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationRun.class);

	// Starts the context, then logs access URLs built from its environment. Components and Feign
	// clients are scanned across all of com.jalsalor, but mappers only in com.jalsalor.demo.mapper.
	public static void main(String[] args) throws UnknownHostException {
		ConfigurableApplicationContext application = SpringApplication.run(ApplicationRun.class, args);
		Environment env = application.getEnvironment();

		// getLocalHost may throw UnknownHostException, which main declares, so a failure here
		// leaves main after the context has already started.
		String ip = InetAddress.getLocalHost().getHostAddress();
		// Either property is null when unset; a null port is joined into the text as "null", while
		// a null path is swapped for an empty string below.
		String port = env.getProperty("server.port");
		String path = env.getProperty("server.servlet.context-path");
		
		LOGGER.info(
                "\n----------------------------------------------------------\n\t" +
                        "Application is running! Access URLs:\n\t" +
                        "Local: \t\thttp://localhost:" + port + (null==path?"":path) + "/\n\t" +
                        "External: \thttp://" + ip + ":" + port + (null==path?"":path) + "/\n\t" +
                        "Api: \t\thttp://" + ip + ":" + port + (null==path?"":path) + "/swagger-ui/index.html" + "\n\t" +
                        "----------------------------------------------------------");
	}

}
