/*
 * Lifecycle adapter that forwards only ON_START to the wrapped WAApplication's onStart. Calls
 * flagged onAny and every other event are ignored.
 */
package com.valnerix.chat;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WAApplication_LifecycleAdapter implements GeneratedAdapter {
   public final WAApplication mReceiver;


   public WAApplication_LifecycleAdapter(WAApplication receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      if(!onAny) {
         if(event == Lifecycle.Event.ON_START) {
            // With no logger the call always goes through; with one, it goes through only when
            // approveCall for "onStart" with type 2 returns true.
            if(!hasLogger || logger.approveCall("onStart", 2)) {
               this.mReceiver.onStart(owner);
            }
         }

      }
   }
}
