package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.IDao;
import es.gob.ad.registros.sir.interModel.dao.enums.AsientoCampoBusquedaEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;

import java.util.List;
import java.util.Map;

/**
 * The Interface IAsientoDao.
 */
public interface IAsientoDao extends IDao<Asiento, Long> {

	/**
	 * Gets the asiento por cd intercambio.
	 * 
	 * @param cdIntercambio
	 *            the cd intercambio
	 * @return the asiento por cd intercambio
	 */
	Asiento getAsientoPorCdIntercambio(final String cdIntercambio);

	/**
	 * Counts asientos carrying the given exchange code, so a caller can detect an existing or
	 * repeated code without loading the entity.
	 */
	int countCodigoIntercambio(String cdIntercambio);

	/**
	 * Gets the asientos peeit envio pe.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos peeit envio pe
	 */
	List<Asiento> getAsientosPEeItEnvioPE(final int ultimoDiaProcesado);

	/**
	 * Gets the asientos pendientes ack.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos pendientes ack
	 */
	List<Asiento> getAsientosPendientesAck(final int ultimoDiaProcesado);

	/**
	 * Gets the asientos reenviados.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos reenviados
	 */
	List<Asiento> getAsientosReenviados(final int ultimoDiaProcesado);

	/**
	 * Gets the asientos rechazados.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos rechazados
	 */
	List<Asiento> getAsientosRechazados(final int ultimoDiaProcesado);

	/**
	 * Gets the asientos recibidos.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos recibidos
	 */
	List<Asiento> getAsientosRecibidos(final int ultimoDiaProcesado);

	/**
	 * Gets the asientos perch e it envio pe.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos perch e it envio pe
	 */
	List<Asiento> getAsientosPERCHeItEnvioPE(final int ultimoDiaProcesado);

	/**
	 * Gets the asiento recibido.
	 * 
	 * @param cdIntercambio
	 *            the cd intercambio
	 * @param oficinaDestino
	 *            Oficina destino del asiento
	 * @return the asiento recibido
	 */
	Asiento getAsientoRecibido(final String cdIntercambio, final String oficinaDestino);

	/**
	 * Obtiene las instancias de las entidades que estén preparadas para ser
	 * enviadas, procedentes del registro telemático.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @param maxIntentos
	 *            Número de intentos máximos del anexo
	 * @return the cd asiento pendientes envio
	 */
	List<Long> getCdAsientoPendientesEnvio(final int ultimoDiaProcesado, final int maxIntentos);

	/**
	 * Gets the asientos pendientes envio.
	 * 
	 * @param itEnvio
	 *            Valor de IT_ENVIO de los estados que se desean
	 *            comprobar.
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos pendientes envio
	 */
	List<Asiento> getAsientosPendientesEnvio(final int itEnvio, final int ultimoDiaProcesado);

	/**
	 * Gets the asientos pendientes envio por estado.
	 * 
	 * @param maxIntentos
	 *            Número de intentos máximos del anexo
	 * 
	 * @return the asientos pendientes envio por estado
	 */
	List<Asiento> getAsientosPendientesEnvioPorEstado(final int maxIntentos);

	/**
	 * Gets the asientos pendientes procesar.
	 * 
	 * @param idOf
	 *            cdOficina a obtener los asientos pendientes
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos pendientes procesar
	 */
	List<Asiento> getAsientosPendientesProcesarPorOficina(final String idOf, final int ultimoDiaProcesado);

	/**
	 * Gets the asientos pendientes procesar.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos pendientes procesar
	 */
	List<Asiento> getAsientosPendientesProcesar(final int ultimoDiaProcesado);

	/**
	 * Gets the asientos en proceso de envio.
	 * 
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @param maxIntentos
	 *            Número de intentos máximos del anexo
	 * @return the asientos en proceso de envio
	 */
	List<Asiento> getAsientosEnProcesoDeEnvio(final int ultimoDiaProcesado, final int maxIntentos);

	/**
	 * Encolar asientos.
	 * 
	 * @param oficina
	 *            the oficina
	 * @param asientos
	 *            the asientos
	 */
	void encolarAsientos(final String oficina, final List<String> asientos);

	/**
	 * Encolar asientos.
	 * 
	 * @param usuario
	 *            the usuario
	 * @param asientos
	 *            the asientos
	 * @param idOficinaOrigen
	 *            the id of origen
	 */
	void encolarAsientos(final String usuario, final List<String> asientos, String idOficinaOrigen);

	/**
	 * Encolar asientos.
	 * 
	 * @param usuario
	 *            the usuario
	 * @param asientos
	 *            the asientos
	 * @param idOficinaOrigen
	 *            the id of origen
	 * @param tipoProcesamiento
	 *            the tipo procesamiento
	 */
	void encolarAsientos(final String usuario, final List<String> asientos, String idOficinaOrigen,
			int tipoProcesamiento);

	/**
	 * Gets the obtiene el listado de los asientos que se encuentran pendientes
	 * de procesamiento.
	 *
	 * @param ultimoDiaProcesado
	 *            Último día procesado de los registros que queremos buscar
	 * @return the asientos por procesar
	 */
	List<Asiento> getAsientosPorProcesar(final int ultimoDiaProcesado);

	/**
	 * Unlike the methods above, this filters by a selection value and a list of office codes
	 * rather than by the last processed day.
	 */
	List<Asiento> getAsientosPorProcesarPorEstado(int seleccion, List<String> listOficinas);

	/**
	 * Recoge una lista de Asiento, según el filtro pasado en los parámetros del
	 * método. Si se pasa una lista de criterios de ordenamiento, se aplicará el
	 * orden en el resultado, en el campo que indique el criterio, o por defecto
	 * por la clave primaria. Si el criterio es nulo, NO se aplicará ninguna
	 * ordenación. Además, si el valor del parámetro inicio-maxresult es -1, se
	 * recogerán todos los elementos.
	 * 
	 * @param inicio
	 *            La posición de la lista en la que se encuentra el primer
	 *            elemento que se desea recoger (para paginación).
	 * @param maxResult
	 *            El número total de elementos que se desean recoger (para
	 *            paginación). En caso de querer recoger todos, se pasará el
	 *            valor -1.
	 * @param parametros
	 *            Extrae los datos oportunos para añadir al criterio de búsqueda
	 *            el filtro apropiado según los datos recibidos.
	 * @param criteriosDeOrden
	 *            La ordenación asociada. Si es nulo es que NO se quiere ningún
	 *            tipo de ordenamiento.
	 * @return la lista de elementos solicitada.
	 */
	List<Asiento> getAsientoPorFiltroYPaginacion(Map<AsientoCampoBusquedaEnum, Object> parametros, int inicio,
			int maxResult, List<CampoYOrdenamientoInterModelApi> criteriosDeOrden);

	/**
	 * Devuelve el total de Asientos existentes con el mimos filtro que se usa
	 * en la paginación: getAsientoPorFiltroYPaginacion
	 * @param parametros
	 *            los criterios de búsqueda
	 * 
	 * @return El total de objetos usados para la paginación.
	 */
	Long totalAsientoPorFiltroYPaginacion(Map<AsientoCampoBusquedaEnum, Object> parametros);

}
