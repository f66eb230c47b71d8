/*
 * Runs many unrelated deferred actions through one Runnable. The constructor stores a kind code, a
 * target object and a payload, and run() switches on kind, casts both objects and performs the
 * matching action. Callers hand an instance to an executor, handler or thread, so target and
 * payload must have the types the chosen case casts to, or run() throws ClassCastException. Kind,
 * target and payload are final and set only in the constructors, so an instance repeats the same
 * action each time it runs.
 */
package actionbar;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.t0_2;
import com.google.common.collect.n0_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.network.sdk.repository.Response;
import com.solnolix.communities.ui.home.adapter.nudges.NudgesSuccessView;
import com.solnolix.communities.ui.home.adapter.nudges.NudgesSuccessView$onStartAnimation$1;
import com.solnolix.utils.UtilsKt;

import d8.o_2;

import dev.icerock.moko.mvvm.dispatcher.EventsDispatcher;

import java.util.List;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import t8.f0_2;

import w7.c0_2;
import w7.d0_2;

public final class TaskRunnable implements Runnable{
	/**
	 * Object the action runs on or with; its required type depends on kind.
	 */
	public final Object target;
	public final Object payload;
	/**
	 * Selects the branch in run(); values 0 to 24 have their own case, and any other value reaches
	 * the default branch.
	 */
	public final int kind;
	@Override
	public final void run() {
		switch (this.kind) {
			case 0 -> {
				var this_ = (v.a_2) target;
				var command = ((Runnable) payload);
				// Calling getClass() throws NullPointerException right here if the cast reference
				// is null, before any work starts.
				this_.getClass();
				// The finally block makes b() run even when the command throws, so the step after
				// the command is not skipped on failure.
				try {
					command.run();
				} finally {
					this_.b();
				}
			}
			// Cases 1, 3, 4 and 5 pass target and payload straight to a static helper.
			case 1 -> androidx.fragment.app.strictmode.FragmentStrictMode.a((androidx.fragment.app.strictmode.FragmentStrictMode.Policy) target, (androidx.fragment.app.strictmode.Violation) payload);
			case 2 -> {
				ProfileInstallerInitializer this_ = (ProfileInstallerInitializer) target;
				var context = ((Context) payload);
				this_.getClass();
				// On API 28 and above the main-thread handler comes from the helper; older
				// releases build a plain Handler on the main looper.
				android.os.Handler mainHandler = android.os.Build.VERSION.SDK_INT >= 28
						? ProfileInstallerInitializer.b_2.a(android.os.Looper.getMainLooper())
						: new android.os.Handler(android.os.Looper.getMainLooper());
				int minDelayMs = 5000;
				int maxRandomDelayMs = 1000;
				// The delay is 5000 ms plus nextInt(1000), which yields 0 to 999, so delayMs lies
				// in 5000..5999; Math.max keeps the bound at least 1, because nextInt rejects a
				// bound of zero or less.
				int delayMs = minDelayMs + new java.util.Random().nextInt(Math.max(maxRandomDelayMs, 1));
				mainHandler.postDelayed(new androidx.activity.e_2(context, 7), delayMs);
			}
			case 3 -> androidx.room.MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) payload);
			case 4 -> androidx.room.QueryInterceptorDatabase.m((androidx.room.QueryInterceptorDatabase) target, (String) payload);
			case 5 -> androidx.room.TransactionExecutor.b((Runnable) payload, (TransactionExecutor) target);
			case 6 -> {
				b2.p_2 task = (b2.p_2) target;
				Future future = (ac.a_2) payload;
				// The future is cancelled, with interruption if it is running, only when the
				// task's state field holds that type; otherwise it is left alone.
				if (task.q.a instanceof i2.a_2.b_2){
					future.cancel(true);
				}
			}
			case 7 -> {
				JobInfoSchedulerService this_ = (JobInfoSchedulerService) target;
				var jobParameters = ((JobParameters) payload);
				int ignored = JobInfoSchedulerService.a;
				// Passing false to jobFinished tells JobScheduler not to reschedule this job.
				this_.jobFinished(jobParameters, false);
			}
			// Cases 8 to 10 each forward their payload (an error string, audio attributes or an
			// exception) to a different method of the dispatcher's field b.
			case 8 -> {
				w6.l_2.a_2 dispatcher = (w6.l_2.a_2) target;
				var error = (String) payload;
				dispatcher.getClass();
				int i = f0_2.a;
				dispatcher.b.o(error);
			}
			case 9 -> {
				w6.l_2.a_2 dispatcher = (w6.l_2.a_2) target;
				var audioAttributes = (x6.d_2) payload;
				dispatcher.getClass();
				int i = f0_2.a;
				dispatcher.b.y(audioAttributes);
			}
			case 10 -> {
				w6.l_2.a_2 dispatcher = (w6.l_2.a_2) target;
				var error = (Exception) payload;
				dispatcher.getClass();
				int i = f0_2.a;
				dispatcher.b.N(error);
			}
			case 11 -> {
				var this_ = (z6.b_2.e_2) target;
				var value = (g0_2) payload;
				z6.b_2 outer = this_.this$0;
				// The value is registered only while outer.q_2 is nonzero and this object's c flag
				// is false; otherwise it is dropped.
				if (outer.q_2 != 0 && !this_.c) {
					Looper looper = outer.u;
					looper.getClass();
					// b is assigned before this object is added to outer.o, so anything reading
					// that list finds b already set.
					this_.b = outer.d(looper, this_.a, value, false);
					outer.o.add(this_);
				}
			}
			case 12 -> {
				c0_2 owner = (c0_2) target;
				a7.u info = (a7.u) payload;
				// If owner.r is null the info is kept as given; otherwise it is replaced by a new
				// instance built from the long constant.
				owner.y = owner.r == null ? info : new a7.u.b_2(-9223372036854775807L);
				owner.z = info.i();
				// A is true only when F is -1 and info.i() equals the constant, giving B = 7; any
				// other combination gives A = false and B = 1.
				owner.A = owner.F == -1L && info.i() == -9223372036854775807L;
				owner.B = owner.A ? 7 : 1;
				((d0_2) owner.g).b(info.h(), owner.z, owner.A);
				if (!owner.v){
					owner.y();
				}
			}
			case 13 -> {
				x7.c_2 this_ = (x7.c_2) target;
				w7.u.a_2 newAppCastState = x7.c_2.m;
				this_.getClass();
				throw null;
			}
			case 14 -> {
				com.google.android.exoplayer2.source.rtsp.f_2.c_2 reader = (com.google.android.exoplayer2.source.rtsp.f_2.c_2) target;
				var listOfLines = (com.google.common.collect.r) payload;
				// Nothing happens once reader.this$0.f is set.
				if(!reader.this$0.f){
					com.google.android.exoplayer2.source.rtsp.c_2.b_2 callback = (com.google.android.exoplayer2.source.rtsp.c_2.b_2) reader.this$0.b;
					callback.getClass();
					Pattern pattern = com.google.android.exoplayer2.source.rtsp.g_2.a;
					// The first line is matched against pattern b, and group 1 is parsed as the
					// status code; for example, a group 1 of "200" gives statusCode 200.
					CharSequence statusLine = (CharSequence) listOfLines.get(0);
					Matcher matcher = com.google.android.exoplayer2.source.rtsp.g_2.b.matcher(statusLine);
					t8.a_2.f(matcher.matches());
					String statusCodeText = matcher.group(1);
					statusCodeText.getClass();
					// parseInt throws NumberFormatException if group 1 is not a decimal integer.
					int statusCode = Integer.parseInt(statusCodeText);
					// Header lines run from index 1 up to the first empty line, and the body is
					// everything after it; with the empty line at index 0 or missing (-1), the
					// expression passed to f is false.
					int emptyLineIndex = listOfLines.indexOf("");
					t8.a_2.f(emptyLineIndex > 0);
					List headerLines = listOfLines.subList(1, emptyLineIndex);
					com.google.android.exoplayer2.source.rtsp.d_2.a_2 headersBuilder = new com.google.android.exoplayer2.source.rtsp.d_2.a_2();
					for (int i = 0; i < headerLines.size(); i++) {
						String headerLine = (String) headerLines.get(i);
						int ignored = f0_2.a;
						// Splits at the first colon, dropping one optional whitespace character,
						// into at most two parts; "CSeq: 3" gives "CSeq" and "3", while a line
						// without a colon yields one part and is skipped.
						String[] parts = headerLine.split(":\\s?", 2);
						if (parts.length == 2) {
							headersBuilder.a(parts[0], parts[1]);
						}
					}
					com.google.android.exoplayer2.source.rtsp.d_2 headers = new com.google.android.exoplayer2.source.rtsp.d_2(headersBuilder);
					// Body lines are rejoined with CRLF separators.
					String body = new u8.c_2("\r\n").a(listOfLines.subList(emptyLineIndex + 1, listOfLines.size()));
					d8.l_2 response = new d8.l_2(statusCode, headers, body);
					com.google.android.exoplayer2.source.rtsp.d_2 responseHeaders = response.b;
					String cseqText = responseHeaders.a("CSeq");
					cseqText.getClass();
					// CSeq links the response to its pending request in client.e; a missing CSeq
					// header makes getClass() throw NullPointerException, and a CSeq with no
					// pending request is ignored.
					int cseq = Integer.parseInt(cseqText);
					com.google.android.exoplayer2.source.rtsp.c_2 client = callback.this$0;
					d8.k_2 request = client.e.get(cseq);
					if (request != null) {
						// The request is removed before dispatch, so a repeated response with the
						// same CSeq finds nothing and is ignored.
						client.e.remove(cseq);
						int responseStatus = response.a;
						int method = request.b;
						if (responseStatus != 200) {
							String methodName = com.google.android.exoplayer2.source.rtsp.g_2.c(method);
							// The capacity adds 12 to the name length because an int prints as at
							// most 11 characters, plus one space; method name M with status 404
							// gives "M 404".
							int capacity = methodName.length() + 12;
							String message = new StringBuilder(capacity).append(methodName).append(" ").append(responseStatus).toString();
							callback.a(new RtspMediaSource.a_2(message));
						} else {
							// Every handled method returns; a parse failure is reported to the callback.
							try {
								// Methods 1, 3, 7, 8, 9, 11 and 12 need nothing from a 200
								// response; the others parse headers or the body and pass the
								// result on.
								switch (method) {
									case 1:
									case 3:
									case 7:
									case 8:
									case 9:
									case 11:
									case 12:
										return;
									case 2: {
										o_2 description = d8.p_2.b(response.c);
										callback.b(new d8.f_2(responseStatus, description));
										return;
									}
									case 4: {
										n0_2 publicMethods = com.google.android.exoplayer2.source.rtsp.g_2.a(responseHeaders.a("Public"));
										callback.c(new d8.i_2(responseStatus, publicMethods));
										return;
									}
									case 5: {
										long pendingPosition = client.m;
										// The position is converted and passed to client.m only
										// when it differs from the constant.
										if (pendingPosition != -9223372036854775807L) {
											client.m(com.google.android.exoplayer2.g_2.b(pendingPosition));
										}
										return;
									}
									case 6: {
										String rangeText = responseHeaders.a("Range");
										// A missing Range or RTP-Info header falls back to a
										// default constant instead of being parsed.
										d8.m_2 range = rangeText == null ? d8.m_2.c : d8.m_2.a(rangeText);
										String rtpInfoText = responseHeaders.a("RTP-Info");
										n0_2 rtpInfo = rtpInfoText == null ? n0_2.e : d8.n_2.a(rtpInfoText);
										callback.d(new d8.j_2(responseStatus, range, rtpInfo));
										return;
									}
									case 10: {
										String sessionText = responseHeaders.a("Session");
										String transportText = responseHeaders.a("Transport");
										// A 200 reply lacking either Session or Transport throws
										// t0_2, which the catch below reports as an error.
										if (sessionText == null || transportText == null) {
											throw new t0_2();
										}
										com.google.android.exoplayer2.source.rtsp.g_2.a_2 session = com.google.android.exoplayer2.source.rtsp.g_2.b(sessionText);
										client.j = new com.google.android.exoplayer2.source.rtsp.h_2(responseStatus, session, transportText).a.a;
										client.g();
										return;
									}
									default:
										throw new IllegalStateException();
								}
							} catch (t0_2 error) {
								callback.a(new RtspMediaSource.a_2(error));
							}
						}
					}
				}
			}
			case 15 -> {
				t8.r rVar = (t8.r) target;
				var listener = (t8.r.a_2) payload;
				// rVar.b() is evaluated when the task runs, not when it was posted.
				listener.a(rVar.b());
			}
			case 16 -> {
				u8.q.a_2 this_ = (u8.q.a_2) target;
				var audioAttributes = ((x6.d_2) payload);
				this_.getClass();
				synchronized (audioAttributes) {}
				u8.q this_Event = this_.b;
				int i = f0_2.a;
				this_Event.r(audioAttributes);
			}
			case 17 -> {
				u8.q.a_2 dispatcher = (u8.q.a_2) target;
				var error = (String) payload;
				dispatcher.getClass();
				int i = f0_2.a;
				dispatcher.b.g(error);
			}
			case 18 -> {
				u8.q.a_2 dispatcher = (u8.q.a_2) target;
				var error = (Exception) payload;
				dispatcher.getClass();
				int i = f0_2.a;
				dispatcher.b.w(error);
			}
			case 19 -> {
				var this_ = (v8.j_2) target;
				var surface = (SurfaceTexture) payload;
				SurfaceTexture surfaceTexture = this_.g;
				Surface surface1 = this_.h;
				// The new texture is wrapped, stored and announced to every listener before the
				// previous texture and surface are released, so listeners switch to the new
				// surface before the old one goes away.
				Surface surface_ = new Surface(surface);
				{
					this_.g = surface;
					this_.h = surface_;
					for (v8.j_2.b_2 surfaceListener : this_.a) {
						surfaceListener.b(surface_);
					}
				}
				{
					if (surfaceTexture != null) {
						surfaceTexture.release();
					}
					if (surface1 != null) {
						surface1.release();
					}
				}
			}
			case 20 -> {
				hc.s_2 actualProvider = (hc.s_2) target;
				dd.b_2 provider = (dd.b_2) payload;
				// b still holding the static d value means nothing has been provided yet; a second
				// call finds b changed and throws.
				if (actualProvider.b != hc.s_2.d) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				dd.a_2.a_3 listeners;
				// Clearing a and setting b together under the lock keeps other threads
				// synchronized on this object from seeing one change without the other; listeners
				// are notified after the lock is released.
				synchronized (actualProvider) {
					listeners = actualProvider.a;
					actualProvider.a = null;
					actualProvider.b = provider;
				}
				listeners.f(provider);
			}
			case 21 -> {
				sc.b_2 owner = (sc.b_2) target;
				var count = (java.util.concurrent.CountDownLatch) payload;
				owner.getClass();
				h6.d_2 priority = h6.d_2.HIGHEST;
				h6.f_2<oc.a0_2> transport = owner.g;
				if (!(transport instanceof k6.u)) {
					throw new IllegalArgumentException("Expected instance of TransportImpl.");
				}
				// Builds a send request at HIGHEST priority and hands it to the shared k6.w
				// instance with argument 1.
				k6.s_2 sendRequest = ((k6.u) transport).a.e(priority);
				k6.w.a().d.a(sendRequest, 1);
				// countDown comes last, so a thread awaiting the latch resumes only after the
				// request was handed over; if anything earlier throws, the latch is not counted
				// down.
				count.countDown();
			}
			case 22 -> {
				FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
				fa.j_2 taskSource = (fa.j_2) payload;
				com.google.firebase.messaging.d0_2 ignored = FirebaseMessaging.m;
				firebaseMessaging.getClass();
				// The task source is completed with the result of a(), or failed with any
				// Exception that a() throws.
				try {
					taskSource.b(firebaseMessaging.a());
				} catch (Exception e) {
					taskSource.a(e);
				}
			}
			// Cases 23, 24 and the default likewise delegate to static helpers.
			case 23 -> NudgesSuccessView$onStartAnimation$1.dispatchAnimationEnd((NudgesSuccessView) target, (View) payload);
			case 24 -> UtilsKt.showResponseToast((Fragment) target, (Response) payload);
			default -> EventsDispatcher.b((EventsDispatcher) target, (Function1) payload);
		}
	}

	/**
	 * Shortcut for kind 5: payload is the runnable and target the executor, matching the casts in
	 * case 5.
	 */
	public TaskRunnable(Runnable r_2, TransactionExecutor transactionExecutor) {
		this.kind = 5;
		this.payload = r_2;
		this.target = transactionExecutor;
	}

	/**
	 * General form; the caller must pair kind with target and payload of the types that case casts
	 * to.
	 */
	public TaskRunnable(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
}
