/*
 * Consumes maps from the RabbitMQ queue named jame, prints each one to standard output and hands
 * it to SimpleContext for storage.
 */
package com.jalsalor.demo.service.listener;

import com.jalsalor.demo.service.rabbitmq.SimpleContext;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RabbitMQListener {

    private final static Logger log = LoggerFactory.getLogger(RabbitMQListener.class);

    @Autowired
    private SimpleContext simpleContext;

    @RabbitHandler
    @RabbitListener(queues = "jame")
    public void process(Map testMessage) {
        System.out.println("DirectReceiver消费者收到消息： " + testMessage.toString());
        // Any exception from storage, such as an invalid device_id, propagates out of this handler
        // to the listener container.
        simpleContext.disposeMessageToDB(testMessage);
    }

}
