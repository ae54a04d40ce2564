// Stand-in for the Umeng feedback SDK (com.umeng.fb.FeedbackAgent): there is no feedback service here; opening the
// feedback screen starts the SDK's conversation activity by name (com.umeng.fb.ConversationActivity), which nothing here resolves.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent().setClassName(context, "com.umeng.fb.ConversationActivity"));
	}
}
