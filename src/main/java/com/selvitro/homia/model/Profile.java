/*
 * Declares no fields or methods, so it carries no data.
 */
package com.selvitro.homia.model;

public class Profile {

}
