package unnamed;

public final class PaginationSerializer implements GeneratedSerializer {
    public static final PaginationSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        PaginationSerializer serializer = new PaginationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor(
                        "com.elbevex.app.data.model.Pagination",
                        serializer,
                        4
                );
        d.addElement("page", true);
        d.addElement("limit", true);
        d.addElement("total", true);
        d.addElement("totalPages", true);
        descriptor = d;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntSerializer s = IntSerializer.INSTANCE;
        return new ValueSerializer[] {
                BuiltinSerializers.nullable(s), // page
                BuiltinSerializers.nullable(s), // limit
                BuiltinSerializers.nullable(s), // total
                BuiltinSerializers.nullable(s)  // totalPages
        };
    }

    @Override
    public final Object deserialize(Decoder input) {
        int mask = 0;
        int reading = 1;
        Integer page = null;
        Integer limit = null;
        Integer total = null;
        Integer totalPages = null;

        TypeDescriptor desc = descriptor;
        CompositeDecoder result = input.beginStructure(desc);

        while(reading != 0) {
            int i = result.decodeElementIndex(desc);
            if (i != -1) {
                switch(i) {
                    case 0:
                        page = (Integer) result.decodeNullableElement(desc, 0, IntSerializer.INSTANCE, page);
                        mask |= 1;
                        break;
                    case 1:
                        limit = (Integer) result.decodeNullableElement(desc, 1, IntSerializer.INSTANCE, limit);
                        mask |= 2;
                        break;
                    case 2:
                        total = (Integer) result.decodeNullableElement(desc, 2, IntSerializer.INSTANCE, total);
                        mask |= 4;
                        break;
                    case 3:
                        totalPages = (Integer) result.decodeNullableElement(desc, 3, IntSerializer.INSTANCE, totalPages);
                        mask |= 8;
                        break;
                    default:
                        Preconditions.throwUnknownIndex(i);
                        return null;
                }
            } else {
                reading = 0;
            }
        }

        result.endStructure(desc);
        return new Pagination(mask, page, limit, total, totalPages);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder output, Object obj) {
        Pagination self = (Pagination) obj;
        Pagination p = self;

        TypeDescriptor desc = descriptor;
        CompositeEncoder out = output.beginStructure(desc);

        Integer totalPages = p.totalPages;
        Integer total = p.total;
        Integer limit = p.limit;
        Integer page = p.page;

        if (out.shouldEncodeElementDefault(desc) || page != null) {
            out.encodeNullableElement(desc, 0, IntSerializer.INSTANCE, page);
        }
        if (out.shouldEncodeElementDefault(desc) || limit != null) {
            out.encodeNullableElement(desc, 1, IntSerializer.INSTANCE, limit);
        }
        if (out.shouldEncodeElementDefault(desc) || total != null) {
            out.encodeNullableElement(desc, 2, IntSerializer.INSTANCE, total);
        }
        if (out.shouldEncodeElementDefault(desc) || totalPages != null) {
            out.encodeNullableElement(desc, 3, IntSerializer.INSTANCE, totalPages);
        }

        out.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
