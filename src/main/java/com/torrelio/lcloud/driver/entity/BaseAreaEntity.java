package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

/**
 * description：地区字典项.
 * Serializable: held by BaseAreaPEntity. No caller reads a member.
 */
public class BaseAreaEntity implements Serializable {
}
