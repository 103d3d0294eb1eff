package unnamed;

public abstract class MessageBuilder2 implements Cloneable {

   public final ProtoMessage defaultInstance;

   public ProtoMessage instance;

   public MessageBuilder2(ProtoMessage defaultInstance) {
      super();
      this.defaultInstance = defaultInstance;
      if (!defaultInstance.isMutable()) {
         this.instance = defaultInstance.newMutableInstance();
      } else {
         Checks.invalidArgument("Default instance must be immutable.");
         throw null;
      }
   }

   @Override
   public final Object clone() {
      ProtoMessage defaultInstance = this.defaultInstance;
      MessageBuilder2 copy = (MessageBuilder2) defaultInstance.dynamicMethod(5);
      copy.instance = this.buildPartial();
      return copy;
   }

   /**
    * Builds the message and fails if it is not initialized.
    */
   public final ProtoMessage build() {
      ProtoMessage message = buildPartial();
      if (ProtoMessage.isInitialized(message, true)) {
         return message;
      } else {
         throw new MessageNotInitializedException();
      }
   }

   /**
    * Makes the current message immutable and returns it.
    */
   public final ProtoMessage buildPartial() {
      if (!this.instance.isMutable()) {
         return this.instance;
      } else {
         ProtoMessage message = this.instance;
         message.getClass();
         SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
         instance.markImmutable();
         // set mutable flag to false and return
         return this.instance;
      }

   }

   /**
    * Replaces an immutable message with a mutable copy of it.
    */
   public final void ensureMutable() {
      if (!instance.isMutable()) {
         // copy the current message into a fresh mutable instance
         ProtoMessage copy = defaultInstance.newMutableInstance();
         ProtoMessage current = this.instance;
         SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
         // and attach it to the builder
         this.instance = copy;
      }
   }
}
