package unnamed;

/** kotlin's Function as DispatchLambda types its content slot (a Column, or a Transform). */
public interface FunctionType extends kotlin.Function {
}
