/*
 * Holds no fields or methods, so Gson maps any JSON object to an empty instance.
 */
package com.selvitro.homia.modelBA;

public class MonthlyBillList {

}
