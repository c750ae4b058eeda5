/*
 * Joins MyBatis-Plus ServiceImpl with CrudService for mappers of type CrudMapper<T>.
 */
package com.jalsalor.common.mybatis.core;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

public abstract class AbstractCrudService<M extends CrudMapper<T>, T> extends ServiceImpl<M, T> implements CrudService<T> {
}
