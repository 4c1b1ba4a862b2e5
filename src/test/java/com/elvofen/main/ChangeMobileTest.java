package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvofen.common.BackendTest;
import com.elvofen.main.http.MainHttpUtil;

import org.junit.Test;

/** ChangeMobileActivity waits for CustomerServiceActivity (through BanNoticeHelper); its calls are checked here. */
public class ChangeMobileTest extends BackendTest {

    @Test
    public void changesTheMobileWithTheCodeItSent() {
        assertEquals(0, login("13800000001", "123456"));
        Reply used = new Reply();
        MainHttpUtil.changeMobileCode("13800000002", used);
        assertEquals(1002, used.await().code);

        Reply sent = new Reply();
        MainHttpUtil.changeMobileCode("13900000009", sent);
        assertTrue(sent.await().msg, sent.code == 0 && sent.msg.contains("验证码为："));
        String code = sent.msg.substring(sent.msg.indexOf("：") + 1).trim();

        Reply wrong = new Reply();
        MainHttpUtil.changeMobile("13900000009", code.equals("000000") ? "111111" : "000000", wrong);
        assertEquals(1001, wrong.await().code);
        Reply ok = new Reply();
        MainHttpUtil.changeMobile("13900000009", code, ok);
        assertEquals(0, ok.await().code);

        assertEquals(1001, login("13800000001", "123456"));
        assertEquals(0, login("13900000009", "123456"));
    }
}
