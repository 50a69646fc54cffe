package com.amazon.sye;

/**
 * Declare abstract base for all actions
 */
public abstract class Action {

}
