package com.torrelio.lcloud.driver.entity;

/**
 * description：认证上传返回. Callers only forward it; no member is read.
 */
public class AuthUpLoadRes {
}
