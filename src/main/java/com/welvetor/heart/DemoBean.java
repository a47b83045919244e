/*
 * An empty public class with no fields or methods.
 */
package com.welvetor.heart;

public class DemoBean {
}
