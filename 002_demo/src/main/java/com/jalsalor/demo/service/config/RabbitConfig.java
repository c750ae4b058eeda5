package com.jalsalor.demo.service.config;

import org.springframework.amqp.core.Queue;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Declares the queue that RabbitMQListener reads; its JSON messages arrive as a Map.
 */
@Configuration
public class RabbitConfig {

    @Bean
    public Queue jameQueue() {
        return new Queue("jame");
    }

    @Bean
    public MessageConverter jsonMessageConverter() {
        return new Jackson2JsonMessageConverter();
    }
}
