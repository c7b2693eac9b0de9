/*
 * Associates a table name with a player count.
 */
package com.dorteren.sport.common.model;

public class TablePlayersData {
    public String tableName;
    public int playerCount;
}
