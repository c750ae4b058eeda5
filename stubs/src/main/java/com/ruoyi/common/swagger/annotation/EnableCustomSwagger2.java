package com.ruoyi.common.swagger.annotation;

import com.ruoyi.common.swagger.config.SwaggerConfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;
import springfox.documentation.swagger2.configuration.Swagger2DocumentationConfiguration;

/**
 * Stand-in for the swagger annotation of the services' shared library, which no registry serves:
 * turns on springfox Swagger 2 docs (/v2/api-docs, /swagger-ui/index.html).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import({ Swagger2DocumentationConfiguration.class, SwaggerConfig.class })
public @interface EnableCustomSwagger2 {
}
