package com.amazon.sye;

/**
 * Class declaration for CEA608 row token
 */
public abstract class CEA608_RowToken {

}
