/*
 * Forwards a method name to pgla.a together with fields a and b of the wrapped m0, skipping the
 * call when a is -1 or the name is empty.
 */
package app.pgl.wrap;

import android.text.TextUtils;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0_2;

public final class EventReporter implements n0_2.pgla {
  public final m0 info;

  public EventReporter(m0 info) {
    this.info = info;
  }

  @Override
  public final void a(String method) {
    long serialNumber = info.a;
    if (serialNumber != -1L && !TextUtils.isEmpty(method)) {
      pgla.a(33554433, 0, serialNumber, method, info.b);
    }
  }
}
