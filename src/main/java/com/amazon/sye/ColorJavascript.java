package com.amazon.sye;

/**
 * Generic declaration of color with templetized representation
 */
public abstract class ColorJavascript{

}
