/*
 * Runtime-retained annotation allowed only on methods, so reflection can read its long value; when
 * omitted, that value is 1000.
 */
package com.elrivia.qiannianguoyi.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    long value() default 1000L;//1000L ：1秒
}
