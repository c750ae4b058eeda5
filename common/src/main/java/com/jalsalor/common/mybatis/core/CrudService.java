/*
 * MyBatis-Plus IService for entity T, adding no methods.
 */
package com.jalsalor.common.mybatis.core;

import com.baomidou.mybatisplus.extension.service.IService;

public interface CrudService<T> extends IService<T> {
}
