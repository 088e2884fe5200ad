package app.net.log;

import com.blankj.utilcode.util.LogUtils;

public class NetLogger implements g.l0.a_2.b_2 {
    @Override
    public void a(String s) {
        // Logging exceptions are caught here so they do not propagate into network handling.
        try {
            LogUtils.d("TAG_NET",s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
