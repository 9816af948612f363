/*
 * Writes a MemberBean through MemberStore, reads it back through a second instance to show it
 * outlives the first, then clears it.
 */
package xyz.belnenix.cloudpos.pub.b.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.testing.ServerTest;

public class MemberStoreTest extends ServerTest {

	@Test
	public void savedMemberReadsBackAndIsGoneAfterClear() {
		MemberBean saved = new MemberBean();
		saved.setId("7");
		saved.setLogintoken("abc");
		saved.setUser_type(4);
		saved.setPhone("13800000001");
		saved.setShopid_num(3);
		MemberStore store = new MemberStore(RuntimeEnvironment.getApplication());
		store.saveMember(saved);

		MemberBean read = new MemberStore(RuntimeEnvironment.getApplication()).getMember();
		assertEquals("7", read.getId());
		assertEquals("abc", read.getLogintoken());
		assertEquals(4, read.getUser_type());
		assertEquals("13800000001", read.getPhone());
		assertEquals(3, read.getShopid_num());
		// A field that was never set reads back as an empty string.
		assertEquals("", read.getCname());

		store.clearMember();
		read = store.getMember();
		// After clearing, the defaults are an empty id, user type 0 and shopid_num -1.
		assertEquals("", read.getId());
		assertEquals(0, read.getUser_type());
		assertEquals(-1, read.getShopid_num());
	}
}
