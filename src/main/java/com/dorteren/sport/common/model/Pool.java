/*
 * Holds a pool's name, payout rate, and minimum and maximum stake as doubles.
 */
package com.dorteren.sport.common.model;

public class Pool {
    public String name;
    public double payoutRate;
    public double minStake;
    public double maxStake;
}
