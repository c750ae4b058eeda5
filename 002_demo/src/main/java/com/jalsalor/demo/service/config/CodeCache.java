/*
 * Process-wide static list of device table names already known to exist.
 */
package com.jalsalor.demo.service.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CodeCache {

    public static List<String> tablesList = new ArrayList<>();

}
