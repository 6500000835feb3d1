/*
 * Two public fields: gift_income as a double and remain_coin as an int.
 */
package com.ixvafen.gugu.bean;

public class MyAccountBean {
    public double gift_income;
    public int remain_coin;
}
