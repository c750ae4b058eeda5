/*
 * MyBatis-Plus BaseMapper for entity T, adding no methods.
 */
package com.jalsalor.common.mybatis.core;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface CrudMapper<T> extends BaseMapper<T> {
}
