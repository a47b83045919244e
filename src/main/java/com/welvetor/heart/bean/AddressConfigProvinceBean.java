/*
 * Type with no fields or methods; it exists only as a name.
 */
package com.welvetor.heart.bean;

public class AddressConfigProvinceBean {
}
