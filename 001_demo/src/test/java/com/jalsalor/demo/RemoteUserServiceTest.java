/*
 * Tests RemoteUserService against a JDK HttpServer on a free local port, which logs each request
 * into a shared list and answers every one with the JSON body code 200. Methods run in name order:
 * callsReachTheService must come first, because it reads the logged requests by position and the
 * other test stops the server.
 */
package com.jalsalor.demo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jalsalor.common.core.exception.BusinessException;
import com.jalsalor.demo.domain.SysUserVO;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = UserClientExample.class)
@TestMethodOrder(MethodOrderer.MethodName.class)
class RemoteUserServiceTest {

    /**
     * Filled on the server's own thread and read on the test thread, so it needs a thread-safe
     * list.
     */
    static final List<String> received = new CopyOnWriteArrayList<>();
    static HttpServer server;

    @Autowired
    RemoteUserService remoteUserService;

    @DynamicPropertySource
    static void uskyDemo(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Length 0 sends the body chunked, so its size need not be known up front.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"code\":200}".getBytes());
            exchange.close();
        });
        server.start();
        // This runs before the context is built, so the simple discovery client maps usky-demo to
        // this server's port.
        registry.add("spring.cloud.discovery.client.simple.instances.usky-demo[0].uri", () -> "http://localhost:" + server.getAddress().getPort());
    }

    @Test
    void callsReachTheService() {
        SysUserVO alice = new SysUserVO();
        alice.setUserName("alice");
        assertThat(remoteUserService.add(alice).getCode()).isEqualTo(200);
        assertThat(remoteUserService.getByUserName("alice").getCode()).isEqualTo(200);
        assertThat(remoteUserService.upload(new MockMultipartFile("file", "a.txt", "text/plain", "hello".getBytes())).getCode()).isEqualTo(200);

        assertThat(received.get(0)).startsWith("POST /byUserName ").contains("\"userName\":\"alice\"");
        assertThat(received.get(1)).startsWith("GET /byUserName?userName=alice ");
        assertThat(received.get(2)).startsWith("POST /upload ").contains("name=\"file\"", "hello");
    }

    @Test
    void fallbackThrowsWhenTheServiceIsDown() {
        // stop(0) closes the server at once, so the next call gets a refused connection.
        server.stop(0);
        assertThatThrownBy(() -> remoteUserService.getByUserName("alice"))
                .isInstanceOf(BusinessException.class).hasMessageContaining("Connection refused");
    }
}
