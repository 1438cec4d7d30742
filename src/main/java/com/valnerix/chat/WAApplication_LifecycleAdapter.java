package com.valnerix.chat;

import androidx.lifecycle.h_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

import base.MethodCallsLogger;

public class WAApplication_LifecycleAdapter implements h_2 {
   public final WAApplication mReceiver;


   public WAApplication_LifecycleAdapter(WAApplication receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public final void a(t_2 owner, m_2 event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      if(!onAny) {
         if(event == m_2.ON_START) {
            // With no logger the call always goes through. With one, it goes through only if
            // approveCall allows it.
            if(!hasLogger || logger.approveCall(2, "onStart")) {
               this.mReceiver.onStart(owner);
            }
         }

      }
   }
}
