package ai.metaverse.epsonprinter.base_lib.base

abstract class BaseUseCase<in P, out R> {
    /**
     * Executes the use case with the specified parameters
     */
    abstract fun run(params: P): R
    /**
     * Lets callers write useCase(params) instead of useCase.run(params).
     */
    operator fun invoke(params: P): R = run(params)
}
