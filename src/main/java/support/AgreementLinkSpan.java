/*
 * Clickable text span that starts one of two activities from its stored context when tapped.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.britedex.myutil.common.wode_xieyiactivity;
import com.britedex.xiangyan.yanset.yanyinsipage;

/**
 * Link in the first-start dialog: kind 0 opens the user agreement, kind 1 the privacy policy.
 */
public final class AgreementLinkSpan extends ClickableSpan {

    public final Context context;
    public final int kind;

    public AgreementLinkSpan(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // Any kind other than 0 opens the privacy page, so only 0 picks the user agreement.
        Class<?> target = kind == 0 ? wode_xieyiactivity.class : yanyinsipage.class;
        context.startActivity(new Intent(context, target));
    }
}
