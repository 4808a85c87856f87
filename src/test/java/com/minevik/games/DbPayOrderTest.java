/*
 * Checks that CreateDbMap renders pay time, app, callback info, fee, channel and uid as the quoted
 * column and value tail of an SQL insert.
 */
package com.minevik.games;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DbPayOrderTest {
	@Test
	public void createDbMapListsTheOrderValues() {
		final DbPayOrder order = new DbPayOrder(1, "app1", "cb", "2026-12-16 10:00:00", "600", "baidu", "bd1", 0, null,
				"user1", 0, 1, 0, null);
		assertEquals("(PayTime,AppId,CallbackInfo,Fee,ChannelId,Uid) values "
				+ "('2026-12-16 10:00:00','app1','cb','600','baidu','user1');", order.CreateDbMap());
	}
}
