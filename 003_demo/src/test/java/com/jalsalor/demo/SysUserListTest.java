/*
 * Starts the app on a random port and calls it over HTTP. Users inserted straight into sys_user
 * must show up in the /sysUser/list result, and the Swagger docs and swagger-ui pages must be
 * served.
 */
package com.jalsalor.demo;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SysUserListTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void listReturnsEveryUser() {
        // Time-based names keep these rows apart from rows left by earlier runs.
        String alice = "alice" + System.nanoTime(), bob = "bob" + System.nanoTime();
        jdbc.update("INSERT INTO sys_user (user_name) VALUES (?), (?)", alice, bob);

        assertThat(rest.getForObject("/sysUser/list", String.class))
                .startsWith("{\"code\":200,").contains("\"userName\":\"" + alice + "\"", "\"userName\":\"" + bob + "\"");
    }

    @Test
    void apiDocsListTheUserList() {
        assertThat(rest.getForObject("/v2/api-docs", String.class)).contains("\"/sysUser/list\"");
        assertThat(rest.getForObject("/swagger-ui/index.html", String.class)).contains("swagger-ui");
    }
}
