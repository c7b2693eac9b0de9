/*
 * Holds per-table figures: the bet sum and count as ints, and the wins as a double.
 */
package com.dorteren.sport.common.model;

public class TableBetAndWinInfos {
    public String tableName;
    public int totalBet;
    public int betCount;
    public double winCount;
    public String winInfo;
}
